/*
 * Defines one armor material whose stats come from constructor arguments and are returned by the
 * ArmorMaterial methods. Only HELMET gets durability and protection; every other type gets 0 from
 * both lookups.
 */
package com.pelvania.ahappyworld.item;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Unhappy Mask için özel armor material.
 * Tek armor piece: Helmet (mask gibi)
 */
public enum UnhappyArmorMaterial implements ArmorMaterial {

    UNHAPPY_MASK(
            15, // Durability multiplier
            Map.of(
                    ArmorItem.Type.HELMET, 4 // Helmet koruma değeri
            ),
            10, // Enchantability
            SoundEvents.f_11678_,
            0.0f, // Toughness
            0.0f, // Knockback resistance
            Ingredient.f_43901_ // Repair item yok
    );

    private final int durabilityMultiplier;
    private final Map<ArmorItem.Type, Integer> protection;
    private final int enchantmentValue;
    private final SoundEvent equipSound;
    private final float toughness;
    private final float knockbackResistance;
    private final Ingredient repairIngredient;

    /**
     * The protection map must not be empty. EnumMap's copy constructor throws
     * IllegalArgumentException for an empty source that is not an EnumMap, so a constant with
     * Map.of() would fail when the enum is initialized.
     */
    UnhappyArmorMaterial(int durabilityMultiplier,
                         Map<ArmorItem.Type, Integer> protection,
                         int enchantmentValue,
                         SoundEvent equipSound,
                         float toughness,
                         float knockbackResistance,
                         Ingredient repairIngredient) {
        this.durabilityMultiplier = durabilityMultiplier;
        // The argument is copied into an EnumMap, so the stored map keeps its own entries apart
        // from the one passed in.
        this.protection = new EnumMap<>(protection);
        this.enchantmentValue = enchantmentValue;
        this.equipSound = equipSound;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
        this.repairIngredient = repairIngredient;
    }

    /**
     * Any type other than HELMET gets 0 durability, which matches the protection lookup below.
     */
    @Override
    public int m_266425_(ArmorItem.Type type) {
        // Helmet için max durability (11*15=165)
        return type == ArmorItem.Type.HELMET ? 11 * durabilityMultiplier : 0;
    }

    @Override
    public int m_7366_(ArmorItem.Type type) {
        // Types missing from the map, here every type except HELMET, give 0 instead of null.
        return protection.getOrDefault(type, 0);
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return equipSound;
    }

    @Override
    public Ingredient m_6230_() {
        return repairIngredient;
    }

    /**
     * The same namespaced name as the material inside UnhappyMaskItem.
     */
    @Override
    public String m_6082_() {
        // This string is fixed rather than taken from the constructor, so any constant added to
        // this enum would share it.
        return "ahappyworld:unhappy_mask";
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
