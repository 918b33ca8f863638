// Stand-in for Forge's TagsUpdatedEvent: posted once the host has (re)loaded its tags.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class TagsUpdatedEvent extends Event {
}
