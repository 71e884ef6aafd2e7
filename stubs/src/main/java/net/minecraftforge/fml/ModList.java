// Stand-in for FML's ModList (not served): the class path's mod files.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {

    private static ModList instance;

    private final List<ModFileInfo> modFiles = new ArrayList<>();

    private ModList() {
        try {
            for (URL url : Collections.list(ModList.class.getClassLoader().getResources(ModFileInfo.MODS_TOML))) {
                modFiles.add(new ModFileInfo(url));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Forge's get() returns the list the loader built, not one made on first call.
     */
    public static ModList get() {
        if (instance == null) {
            instance = new ModList();
        }
        return instance;
    }

    public List<ModFileInfo> getModFiles() {
        return modFiles;
    }

}
