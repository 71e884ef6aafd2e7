// Stand-in for FML's ModFileInfo (not served): a mod file's mods.toml, read as Forge does.
package net.minecraftforge.fml.loading.moddiscovery;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import java.net.URI;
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
        String location = modsToml.toString();
        // A jar's entry is jar:file:/…/name.jar!/META-INF/mods.toml; a directory's, file:/…/dir/META-INF/mods.toml.
        location = location.startsWith("jar:") ? location.substring(4, location.indexOf("!/")) : location.substring(0, location.length() - MODS_TOML.length());
        this.file = new ModFile(Paths.get(URI.create(location)));
        this.config = new TomlParser().parse(modsToml);
    }

    public List<IModInfo> getMods() {
        List<IModInfo> mods = new ArrayList<>();
        for (UnmodifiableConfig mod : config.<List<UnmodifiableConfig>>get("mods")) {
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
