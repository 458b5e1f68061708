// Stand-in for Forge's EventBus.
package net.minecraftforge.eventbus.api;

public class Event {
}
