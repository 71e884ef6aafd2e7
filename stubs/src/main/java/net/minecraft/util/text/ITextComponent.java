// Stand-in for Minecraft's ITextComponent (not rebuilt).
package net.minecraft.util.text;

public interface ITextComponent {
}
