/*
 * Holds one mod's five values, set once through the Lombok constructor that takes them in field
 * order, and turns them into a flat JSON object whose property names match the field names.
 */
package dev.belvilix.polaris.packets;

import com.google.gson.JsonObject;

import lombok.AllArgsConstructor;

/**
 * One mod as the handshake lists it.
 */
@AllArgsConstructor
public class PackData {

    private final String displayName;
    private final String modId;
    private final String fileName;
    private final String version;
    private final boolean showAsResourcePack;

    /**
     * Gson stores a null string field as a JSON null property rather than leaving it out.
     */
    public JsonObject toJson() {
        JsonObject object = new JsonObject();
        object.addProperty("displayName", displayName);
        object.addProperty("modId", modId);
        object.addProperty("fileName", fileName);
        object.addProperty("version", version);
        object.addProperty("showAsResourcePack", showAsResourcePack);
        return object;
    }

}
