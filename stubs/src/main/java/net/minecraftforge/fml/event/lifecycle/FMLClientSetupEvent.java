// Stand-in for FML's FMLClientSetupEvent (not served).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent {
}
