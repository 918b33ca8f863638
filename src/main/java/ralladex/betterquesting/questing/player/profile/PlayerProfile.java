/*
 * Records a player's UUID, current name and online flag. Only the UUID and name go to XBT, and
 * reading restores just the name.
 */
package ralladex.betterquesting.questing.player.profile;

import ralladex.xbt.std.XBTTagCompound;
import ralladex.xbt.util.IXBTSerializable;

import java.util.UUID;

public class PlayerProfile implements IXBTSerializable<XBTTagCompound>
{
    public final UUID userID;
    /**
     * Null until changeName or readFromXBT sets it.
     */
    public String name;
    private boolean online = false;

    public PlayerProfile(UUID userID)
    {
        this.userID = userID;
    }

    /**
     * Returns this, so a new profile can be named in the same expression.
     */
    public PlayerProfile changeName(String name)
    {
        this.name = name;
        return this;
    }

    public boolean isOnline()
    {
        return online;
    }

    public void setOnline(boolean online)
    {
        this.online = online;
    }

    @Override
    public XBTTagCompound writeToXBT(XBTTagCompound base)
    {
        base.setString("uuid", userID.toString());
        base.setString("name", name);
        return base;
    }

    @Override
    public void readFromXBT(XBTTagCompound base)
    {
        name = base.getString("name");
    }
}
