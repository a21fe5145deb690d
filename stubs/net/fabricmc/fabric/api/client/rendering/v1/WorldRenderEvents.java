// Stand-in for Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public interface WorldRenderEvents {
	Event<Last> LAST = new Event<>(listeners -> context -> listeners.forEach(l -> l.onLast(context)));

	interface Last {
		void onLast(WorldRenderContext context);
	}
}
