// Stand-in for Lootr's ILootBlockEntity.
package net.zestyblaze.lootr.api.blockentity;

import java.util.Set;
import java.util.UUID;

public interface ILootBlockEntity {
	Set<UUID> getOpeners();
}
