// Stand-in for FML's ModFileInfo (not served): a mod file's mods.toml, read as Forge does.
package net.minecraftforge.fml.loading.moddiscovery;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import cpw.mods.modlauncher.MixinLaunchAgent;

import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.forgespi.language.IModInfo;

public class ModFileInfo {

    public static final String MODS_TOML = "META-INF/mods.toml";

    private final UnmodifiableConfig config;
    private final ModFile file;

    public ModFileInfo(URL modsToml) {
        this.file = new ModFile(Paths.get(MixinLaunchAgent.containerOf(modsToml, MODS_TOML)));
        this.config = new TomlParser().parse(modsToml);
    }

    public List<IModInfo> getMods() {
        List<IModInfo> mods = new ArrayList<>();
        for (UnmodifiableConfig mod : config.<List<UnmodifiableConfig>>get("mods")) {
            // Each mod is just its raw table; Forge's ModInfo also checks the mod id and fills
            // defaults.
            mods.add(() -> mod);
        }
        return mods;
    }

    public ModFile getFile() {
        return file;
    }

    public boolean showAsResourcePack() {
        return config.getOrElse("showAsResourcePack", false);
    }

}
