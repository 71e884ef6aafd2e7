// Stand-in for FML's FMLCommonSetupEvent (not served).
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent {
}
