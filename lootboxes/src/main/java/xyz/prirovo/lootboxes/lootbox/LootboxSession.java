/*
 * Pairs the lootbox being opened with the reward already chosen for it.
 */
package xyz.prirovo.lootboxes.lootbox;

import lombok.AllArgsConstructor;
import lombok.Getter;

import xyz.prirovo.lootboxes.items.ext.LootboxItem;

@Getter
@AllArgsConstructor
public class LootboxSession {

    private LootboxItem lootboxItem;
    private LootboxReward winReward;

}
