/*
 * Forge mod entry class whose constructor stores the instance, registers the class's static event
 * handlers, and builds and registers the packet registry. When the client player logs in to a
 * server, serverConnection builds a ClientHandshakePacket and sends it over HANDSHAKE_CHANNEL. The
 * packet carries PacketUtils.getUUID(), a value read from the Minecraft client, and the mod list
 * from getMods. getMods walks every loaded mod file and adds one PackData for each mod inside it.
 */
package dev.belvilix.polaris;

import dev.belvilix.polaris.packets.PackData;
import dev.belvilix.polaris.packets.PacketRegistry;
import dev.belvilix.polaris.packets.PacketUtils;
import dev.belvilix.polaris.packets.packet.ClientHandshakePacket;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.IModInfo;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("joltmc")
public class JoltMCMod {

    public static final String MOD_ID = "joltmc";
    public static final String VERSION = "1.0.0";
    public static final Logger LOGGER = LogManager.getLogger(MOD_ID);
    private static JoltMCMod INSTANCE;

    @Getter
    private final PacketRegistry packetRegistry;

    public JoltMCMod() {
        super();
        INSTANCE = this;

        // Registering the class rather than the instance makes the bus pick up only static
        // @SubscribeEvent methods, which is why serverConnection is static.
        MinecraftForge.EVENT_BUS.register(JoltMCMod.class);

        this.packetRegistry = new PacketRegistry(this);
        packetRegistry.register();
    }

    public static List<PackData> getMods() {
        List<ModFileInfo> modFiles = ModList.get().getModFiles();

        List<PackData> dataList = new ArrayList<>();

        for (ModFileInfo modFile : modFiles) {
            for (IModInfo mod : modFile.getMods()) {
                // A file that holds several mods yields several entries with the same file name
                // and resource-pack flag.
                dataList.add(new PackData(mod.getDisplayName(), mod.getModId(), modFile.getFile().getFileName(), mod.getVersion().toString(), modFile.showAsResourcePack()));
            }
        }

        return dataList;
    }

    private void setup(final FMLCommonSetupEvent event) {

    }

    private void setupClient(final FMLClientSetupEvent event) {

    }

    @SubscribeEvent
    public static void serverConnection(ClientPlayerNetworkEvent.LoggedInEvent event) {
        ClientHandshakePacket packet = new ClientHandshakePacket(PacketUtils.getUUID(), Minecraft.func_71410_x().func_110432_I().func_111285_a(), getMods());
        PacketRegistry.HANDSHAKE_CHANNEL.sendToServer(packet);
    }

    public JoltMCMod get() {
        return INSTANCE;
    }

}
