// Stand-in for Minecraft's ResourceLocation (not rebuilt).
package net.minecraft.util;

public class ResourceLocation {

    private final String namespace;
    private final String path;

    /**
     * No character check, unlike the game's, which throws on invalid characters.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

}
