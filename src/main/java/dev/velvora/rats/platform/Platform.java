/*
 * Declares the loader-specific services the shared code calls, from registration, networking and
 * menus to capability lookups, spawn and block hooks, and crafting and fishing events. Callers go
 * through Platform.INSTANCE, which ServiceLoader resolves once to the first provider on the
 * interface's class loader. Most methods are abstract; registerStripping, blockTransforms and
 * fluidContained have defaults, and fluidContained is built only from fluidHandler(ItemStack), so
 * a loader gets it by implementing that. Lookups return Optional, so a block, entity or item with
 * no handler yields empty rather than null.
 */
package dev.velvora.rats.platform;

import dev.velvora.rats.platform.transfer.EnergyHandler;
import dev.velvora.rats.platform.transfer.FluidHandler;
import dev.velvora.rats.platform.transfer.FluidStack;
import dev.velvora.rats.platform.transfer.ItemFluidHandler;
import dev.velvora.rats.platform.transfer.ItemHandler;

import java.nio.file.Path;
import java.util.List;
import java.util.Optional;
import java.util.ServiceLoader;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.component.BlockTransformer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

public interface Platform {

    /**
     * Resolved when the interface is first initialised; with no provider the exception fails that
     * initialisation, so every later use of Platform fails too. findFirst keeps whichever provider
     * ServiceLoader meets first, so with two present the choice follows their load order.
     */
    Platform INSTANCE = ServiceLoader.load(Platform.class, Platform.class.getClassLoader())
            .findFirst()
            .orElseThrow(() -> new IllegalStateException("No Rats platform for this mod loader"));

    String name();

    Path configDir();

    boolean isModLoaded(String modId);

    boolean isClient();

    <R, T extends R> void register(ResourceKey<? extends Registry<R>> registry,
                                   Identifier id, Supplier<? extends T> value);

    <T> Registry<T> createRegistry(ResourceKey<Registry<T>> key, boolean syncToClients);

    void registerDataSerializer(Identifier id, EntityDataSerializer<?> serializer);

    /**
     * Takes the entity type as a Supplier, so a RegistryEntry can be passed for it.
     */
    Item spawnEgg(Supplier<? extends EntityType<? extends Mob>> type,
                  int backgroundColor, int highlightColor, Item.Properties properties);

    CreativeModeTab.Builder creativeTabBuilder();

    <T extends BlockEntity> BlockEntityType<T> blockEntityType(
            BiFunction<BlockPos, BlockState, T> factory, Block... blocks);

    <T extends AbstractContainerMenu> MenuType<T> menuType(MenuFactory<T> factory);

    /**
     * extraWriter fills a RegistryFriendlyByteBuf, the same type a MenuFactory receives as buf in
     * create.
     */
    void openMenu(ServerPlayer player, MenuProvider provider,
                  Consumer<RegistryFriendlyByteBuf> extraWriter);

    MobCategory ratsCategory();

    Rarity ratlantisRarity();

    /**
     * sendToServer and sendToAll take only the payload; the other send methods also name a player,
     * an entity, or a level and chunk position to pick the recipients.
     */
    void sendToServer(CustomPacketPayload payload);

    void sendToPlayer(ServerPlayer player, CustomPacketPayload payload);

    void sendToTracking(Entity entity, CustomPacketPayload payload);

    void sendToTrackingAndSelf(Entity entity, CustomPacketPayload payload);

    void sendToTrackingChunk(ServerLevel level, BlockPos pos, CustomPacketPayload payload);

    void sendToAll(CustomPacketPayload payload);

    /**
     * blockEntity and direction are nullable, so a caller with no block entity at hand, or no
     * side, can still ask.
     */
    Optional<ItemHandler> itemHandler(Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Direction direction);

    /**
     * Entity overload, with no side argument.
     */
    Optional<ItemHandler> itemHandler(Entity entity);

    Optional<FluidHandler> fluidHandler(Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Direction direction);

    Optional<EnergyHandler> energyHandler(Level level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Direction direction);

    Optional<EnergyHandler> energyHandler(ItemStack stack);

    Optional<ItemFluidHandler> fluidHandler(ItemStack stack);

    /// The fluid an item holds, found by a simulated full drain; empty if it holds none.
    default Optional<FluidStack> fluidContained(ItemStack stack) {
        // An item with no fluid handler and one whose full drain comes back empty both give
        // Optional.empty(); asking for Integer.MAX_VALUE drains everything the item holds.
        return fluidHandler(stack)
                .map(fluidHandler -> fluidHandler.drain(Integer.MAX_VALUE, FluidHandler.FluidAction.SIMULATE))
                .filter(drained -> !drained.isEmpty());
    }

    ItemStack filledBucket(FluidStack fluid);

    Fluid milkFluid();

    /**
     * Both groupData and the returned value are nullable.
     */
    @Nullable
    SpawnGroupData finalizeMobSpawn(Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty,
                                    EntitySpawnReason spawnReason, @Nullable SpawnGroupData groupData);

    boolean canEntityGrief(Level level, @Nullable Entity entity);

    boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos, BlockState state);

    boolean canEntityDestroy(Level level, BlockPos pos, LivingEntity entity);

    boolean onProjectileImpact(Projectile projectile, HitResult hitResult);

    boolean onBlockPlace(@Nullable Entity placer, Level level, BlockPos pos, Direction face);

    boolean onLivingDeath(LivingEntity entity, DamageSource source);

    void firePlayerCraftingEvent(Player player, ItemStack result, Container craftSlots);

    void setCraftingPlayer(@Nullable Player player);

    boolean canCastFishingRod(ItemStack stack);

    boolean canSweep(ItemStack stack);

    /**
     * The default does nothing, so a loader that does not override it registers no stripping pair.
     */
    default void registerStripping(Block block, Block stripped) { }

    /**
     * The default reads the transforms straight from the holder's value; a loader can override it
     * to supply another iterable.
     */
    default Iterable<BlockTransformer.BlockTransformData> blockTransforms(Holder<BlockTransformer> transformers) {
        return transformers.value().transforms();
    }

    boolean isShearable(Entity entity, ItemStack shears);

    List<ItemStack> shear(Entity entity, ItemStack shears);

    boolean blockAllowsDestroy(BlockState state, BlockGetter level, BlockPos pos, Entity entity);

    boolean canEquip(ItemStack stack, EquipmentSlot slot, LivingEntity entity);

    /**
     * Called with the container id, the player's inventory and a buffer; menuType takes one of
     * these to build its MenuType.
     */
    interface MenuFactory<T extends AbstractContainerMenu> {
        T create(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf buf);
    }

    AbstractArrow customArrow(ProjectileWeaponItem bow, AbstractArrow arrow,
                              ItemStack ammo, ItemStack weapon);

    float enchantPowerBonus(BlockState state, Level level, BlockPos pos);

    ItemStack craftingRemainder(ItemStack stack);

    ServerPlayer fakePlayer(ServerLevel level);

    boolean fireItemFished(List<ItemStack> caught, FishingHook hook);

    void onContainerOpened(ServerPlayer player, AbstractContainerMenu menu);

}
