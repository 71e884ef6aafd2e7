// Stand-in for Minecraft's TranslationTextComponent (not rebuilt): shown as its key.
package net.minecraft.util.text;

public class TranslationTextComponent implements ITextComponent {

    private final String key;

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    public String func_150268_i() {
        return key;
    }

    @Override
    public String toString() {
        return key;
    }

}
