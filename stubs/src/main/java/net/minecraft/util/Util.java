// Stand-in for Minecraft's Util (the browser is not rebuilt): a URL to open is logged.
package net.minecraft.util;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Util {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final OS OS = new OS();

    public static OS func_110647_a() {
        return OS;
    }

    public static class OS {

        public void func_195640_a(String url) {
            LOGGER.info("Opening URL: {}", url);
        }

    }

}
