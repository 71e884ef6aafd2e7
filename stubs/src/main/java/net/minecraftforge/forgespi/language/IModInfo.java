// Stand-in for Forge's IModInfo (not served): a [[mods]] table of a mods.toml.
package net.minecraftforge.forgespi.language;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public interface IModInfo {

    UnmodifiableConfig getModConfig();

    default String getModId() {
        return getModConfig().get("modId");
    }

    default String getDisplayName() {
        return getModConfig().get("displayName");
    }

    default String getVersion() {
        return getModConfig().get("version");
    }

}
