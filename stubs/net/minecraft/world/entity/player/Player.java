// Stand-in for Minecraft's Player: its game profile.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

public class Player {
    private final GameProfile profile;

    public Player(GameProfile profile) {
        this.profile = profile;
    }

    public GameProfile m_36316_() {
        return profile;
    }
}
