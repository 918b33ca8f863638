// Stand-in for Minecraft's Level: entities are created in it.
package net.minecraft.world.level;

public class Level {
}
