// Stand-in for Lootr's ILootCart.
package net.zestyblaze.lootr.api.entity;

import java.util.Set;
import java.util.UUID;

public interface ILootCart {
	Set<UUID> getOpeners();
}
