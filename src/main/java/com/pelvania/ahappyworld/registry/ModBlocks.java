/*
 * Holds the block register for the ahappyworld namespace with two blocks built by their
 * no-argument constructors. The constructors run only when the register fires, so calling
 * RegistryObject.get() before then has no block to return.
 */
package com.pelvania.ahappyworld.registry;

import com.pelvania.ahappyworld.block.ForgottenReturnBlock;
import com.pelvania.ahappyworld.block.ThisLooksLikeOldPortalBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "ahappyworld");

    public static final RegistryObject<Block> THISLOOKSLIKEOLD_PORTAL = BLOCKS.register("thislookslikeold_portal",
            ThisLooksLikeOldPortalBlock::new);

    public static final RegistryObject<Block> FORGOTTEN_RETURN_BLOCK = BLOCKS.register("forgotten_return_block",
            ForgottenReturnBlock::new);
}
