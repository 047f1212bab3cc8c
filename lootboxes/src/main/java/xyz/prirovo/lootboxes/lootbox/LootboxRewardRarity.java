/*
 * Five rarity tiers, stored by constant name in serialized rewards.
 */
package xyz.prirovo.lootboxes.lootbox;

public enum LootboxRewardRarity {
    COMMON,
    UNCOMMON,
    RARE,
    EPIC,
    LEGENDARY
}
