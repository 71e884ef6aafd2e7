/*
 * Opens the mod's icon from the classpath through this class's loader: getIcon(true) picks
 * icon32x.png and false picks icon16x.png, and the result is null when the resource is absent.
 */
package dev.belvilix.polaris;

import java.io.InputStream;

public class ResourceManager {

    private static final String ICON_32X = "assets/joltmc/icon32x.png";
    private static final String ICON_16X = "assets/joltmc/icon16x.png";

    public static InputStream getIcon(boolean x32) {
        return ResourceManager.class.getClassLoader().getResourceAsStream(x32 ? ICON_32X : ICON_16X);
    }

}
