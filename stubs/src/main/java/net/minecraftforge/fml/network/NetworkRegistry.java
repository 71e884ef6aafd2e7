// Stand-in for Forge's NetworkRegistry (not served): with no server, versions are not checked.
package net.minecraftforge.fml.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkRegistry {

    public static class ChannelBuilder {

        /**
         * Name and versions are ignored here; Forge registers the channel and checks versions with
         * them.
         */
        public static ChannelBuilder named(ResourceLocation name) {
            return new ChannelBuilder();
        }

        public ChannelBuilder clientAcceptedVersions(Predicate<String> versions) {
            return this;
        }

        public ChannelBuilder serverAcceptedVersions(Predicate<String> versions) {
            return this;
        }

        public ChannelBuilder networkProtocolVersion(Supplier<String> version) {
            return this;
        }

        public SimpleChannel simpleChannel() {
            return new SimpleChannel();
        }

    }

}
