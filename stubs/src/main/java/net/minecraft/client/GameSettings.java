// Stand-in for Minecraft's GameSettings (not rebuilt).
package net.minecraft.client;

public class GameSettings {

    public boolean field_230152_Z_;

}
