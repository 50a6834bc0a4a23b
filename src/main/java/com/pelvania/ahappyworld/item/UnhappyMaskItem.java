/*
 * Creates a single helmet item backed by an anonymous ArmorMaterial whose methods return fixed
 * values and ignore the Type argument.
 */
package com.pelvania.ahappyworld.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class UnhappyMaskItem extends ArmorItem {

    // Custom ArmorMaterial tanımı
    public static final ArmorMaterial UNHAPPY_MASK_MATERIAL = new ArmorMaterial() {
        // Returns 165 for every type. Because the constructor passes HELMET, the helmet's
        // durability comes from this value.
        @Override
        public int m_266425_(Type type) { return 165; } // Durability
        @Override
        public int m_7366_(Type type) { return 4; } // Armor value
        @Override
        public int m_6646_() { return 10; } // Enchantability
        @Override
        public SoundEvent m_7344_() { return SoundEvents.f_11677_; }
        @Override
        public Ingredient m_6230_() { return Ingredient.m_43929_(Items.f_42416_); } // Tamir materyali
        // Uses the same id string as UnhappyArmorMaterial.m_6082_.
        @Override
        public String m_6082_() { return "ahappyworld:unhappy_mask"; } // ID
        @Override
        public float m_6651_() { return 0.0F; }
        @Override
        public float m_6649_() { return 0.0F; }
    };

    public UnhappyMaskItem() {
        // The armor type is fixed to HELMET here, which is why the material's type-independent
        // answers are enough.
        super(UNHAPPY_MASK_MATERIAL, Type.HELMET, new Item.Properties().m_41487_(1));
    }
}
