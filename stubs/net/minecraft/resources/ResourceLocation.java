// Stand-in for Minecraft's ResourceLocation: a "namespace:path" id.
package net.minecraft.resources;

public class ResourceLocation {
    private final String id;

    /**
     * The id is kept exactly as given. Minecraft's validates it and adds the default namespace.
     */
    public ResourceLocation(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
