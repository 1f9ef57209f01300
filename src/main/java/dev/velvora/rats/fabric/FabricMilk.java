/*
 * Registers a fluid under rats:milk and gives the vanilla milk bucket and empty bucket Fabric
 * fluid storage, so transfer-API containers can drain milk buckets or fill empty ones. The fluid
 * has no block and no flowing form: each state reports itself as a source, with zero height, zero
 * amount and an empty shape.
 */
package dev.velvora.rats.fabric;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidConstants;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.fluid.base.EmptyItemFluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.base.FullItemFluidStorage;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A source-only milk fluid registered as {@code rats:milk}, with fluid storage for the
 * milk bucket (full) and the empty bucket so the transfer API can move milk in and out
 * of buckets.
 */
final class FabricMilk {
    /**
     * Created when the class loads, so the instance exists before register puts it in the
     * registry.
     */
    static final Fluid MILK = new MilkFluid();

    private FabricMilk() {}

    static void register() {
        // The fluid is registered before the storage providers that refer to it are set up.
        Registry.register(BuiltInRegistries.FLUID, Identifier.fromNamespaceAndPath("rats", "milk"), MILK);

        // A milk bucket holds exactly one bucket of milk and becomes an empty bucket when drained.
        FluidStorage.combinedItemApiProvider(Items.MILK_BUCKET).register(ctx -> new FullItemFluidStorage(
                ctx, Items.BUCKET, FluidVariant.of(MILK), FluidConstants.BUCKET));
        // An empty bucket accepts exactly one bucket of milk and becomes a milk bucket when
        // filled.
        FluidStorage.combinedItemApiProvider(Items.BUCKET).register(ctx -> new EmptyItemFluidStorage(
                ctx, Items.MILK_BUCKET, MILK, FluidConstants.BUCKET));
    }

    /** A fluid with no placed block: it exists only as a source state for storage. */
    private static final class MilkFluid extends Fluid {
        @Override
        public Item getBucket() {
            return Items.MILK_BUCKET;
        }

        @Override
        protected boolean canBeReplacedWith(FluidState state, BlockGetter level, BlockPos pos,
                Fluid fluid, Direction direction) {
            // Any fluid may replace this one.
            return true;
        }

        @Override
        protected Vec3 getFlow(BlockGetter level, BlockPos pos, FluidState state) {
            // no flowing variant to be pushed through
            return Vec3.ZERO;
        }

        @Override
        public int getTickDelay(LevelReader level) {
            return 5;
        }

        @Override
        protected float getExplosionResistance() {
            return 100f;
        }

        @Override
        public float getHeight(FluidState state, BlockGetter level, BlockPos pos) {
            return 0f;
        }

        @Override
        public float getOwnHeight(FluidState state) {
            return 0f;
        }

        @Override
        protected BlockState createLegacyBlock(FluidState state) {
            // Turning the fluid state into a block gives air, so the fluid never appears as a
            // block of its own.
            return Blocks.AIR.defaultBlockState();
        }

        /** There are no flowing states. */
        @Override
        public boolean isSource(FluidState state) {
            return true;
        }

        @Override
        public int getAmount(FluidState state) {
            // A zero amount, together with zero height and an empty shape, means no state of this
            // fluid has any physical presence.
            return 0;
        }

        @Override
        public VoxelShape getShape(FluidState state, BlockGetter level, BlockPos pos) {
            return Shapes.empty();
        }
    }
}
