/*
 * Maps the mod's platform-neutral Platform calls onto Fabric and vanilla APIs. Registration is
 * deferred: register only records factories in PENDING, and registerAll later drains them registry
 * by registry, so the factories run in registerAll and every register call meant to take effect
 * must come before it. Client-to-server sends go through the replaceable clientSender, while
 * server sends use ServerPlayNetworking with player sets from PlayerLookup. Item, fluid and energy
 * lookups ask RatsStorages first, then vanilla containers or Fabric transfer lookups wrapped in
 * adapter types. The remaining gate and hook methods reduce to vanilla checks, fixed return values
 * or empty bodies.
 */
package dev.velvora.rats.fabric;

import com.github.alexthe666.rats.server.entity.rat.InventoryRat;
import com.github.alexthe666.rats.server.misc.RatsStorages;
import com.github.alexthe666.rats.server.misc.RegistryAccessHolder;

import dev.velvora.rats.platform.Platform;
import dev.velvora.rats.platform.transfer.EnergyHandler;
import dev.velvora.rats.platform.transfer.FluidHandler;
import dev.velvora.rats.platform.transfer.FluidStack;
import dev.velvora.rats.platform.transfer.InvWrapper;
import dev.velvora.rats.platform.transfer.ItemFluidHandler;
import dev.velvora.rats.platform.transfer.ItemHandler;
import dev.velvora.rats.platform.transfer.SidedInvWrapper;

import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.fabric.api.entity.FakePlayer;
import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.fabricmc.fabric.api.event.registry.RegistryAttribute;
import net.fabricmc.fabric.api.item.v1.BlockTransformerHelper;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuProvider;
import net.fabricmc.fabric.api.menu.v1.ExtendedMenuType;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityDataRegistry;
import net.fabricmc.fabric.api.transfer.v1.context.ContainerItemContext;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidStorage;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.item.ItemStorage;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.fabricmc.fabric.api.transfer.v1.storage.SlottedStorage;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.fabricmc.fabric.api.transfer.v1.storage.base.SingleVariantStorage;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.network.syncher.EntityDataSerializer;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Container;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.WorldlyContainer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Shearable;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.arrow.AbstractArrow;
import net.minecraft.world.entity.projectile.hurtingprojectile.WitherSkull;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.FishingRodItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Fabric implementation of {@link Platform}.
 *
 * <p><b>Registration.</b> Entries passed to {@link #register} are collected per registry
 * and only written into their registries when {@link #registerAll()} is called.
 */
public final class FabricPlatform implements Platform {

    /**
     * Static and shared by all instances. The LinkedHashMap keeps registries in first-use order,
     * and each ArrayList keeps its entries in call order, so entries within one registry are
     * written in the order they were registered. Nothing here checks for a repeated id.
     */
    private static final Map<ResourceKey<?>, List<Pending>> PENDING = new LinkedHashMap<>();

    /** Client-side packet sender; throws until replaced on the client. */
    static Consumer<CustomPacketPayload> clientSender = payload -> {
        // Package-private and non-final, so code in this package can swap in a real sender on the
        // client. Until then, any sendToServer call fails loudly instead of dropping the payload.
        throw new IllegalStateException("Packets to the server can only be sent from the client");
    };

    /** Register every recorded Rats entry into its registry, in a fixed order. */
    static void registerAll() {
        // Attributes and data component types first, then the other vanilla registries,
        // then modded registries sorted by namespace and path.
        Set<Identifier> order = new LinkedHashSet<>();
        // The LinkedHashSet keeps the first position of each id, so when the loop below meets
        // these two registries again, they stay at the front.
        order.add(Registries.ATTRIBUTE.identifier());
        order.add(Registries.DATA_COMPONENT_TYPE.identifier());
        List<Identifier> modded = new ArrayList<>();
        // Vanilla registries keep the iteration order of BuiltInRegistries.REGISTRY. Every other
        // namespace is set aside and sorted before being appended.
        for (Registry<?> each : BuiltInRegistries.REGISTRY) {
            Identifier id = each.key().identifier();
            if (id.getNamespace().equals("minecraft")) {
                order.add(id);
            } else {
                modded.add(id);
            }
        }
        // For example, ids a:z, b:a and a:b end up as a:b, a:z, b:a: namespace first, then path.
        modded.sort(Comparator.comparing(Identifier::getNamespace)
                .thenComparing(Identifier::getPath));
        order.addAll(modded);

        // PENDING.remove, not get, so any keys left after the loop are exactly those whose
        // registry id never appeared in order.
        for (Identifier registryId : order) {
            // The key is rebuilt from the id so it compares equal to the registry key that
            // register stored.
            List<Pending> entries = PENDING.remove(ResourceKey.createRegistryKey(registryId));
            if (entries == null) {
                continue;
            }
            // A raw type lets entries of any value type go into the same loop. The actual type
            // check happens only inside the registry.
            @SuppressWarnings({"rawtypes", "unchecked"})
            Registry registry = (Registry) BuiltInRegistries.REGISTRY.getValue(registryId);
            for (Pending entry : entries) {
                // Each supplier is invoked only here. A factory that reads an entry of another
                // registry works only if that registry comes earlier in order.
                Registry.register(registry, entry.id(), entry.factory().get());
            }
        }
        // Entries written before this point stay registered; the exception only reports leftover
        // registry keys, for example a key created for a registry that was never built.
        if (!PENDING.isEmpty()) {
            throw new IllegalStateException(
                "Rats entries for registries that do not exist: " + PENDING.keySet());
        }
    }

    @Override public String name() { return "fabric"; }

    @Override public Path configDir() {
        return FabricLoader.getInstance().getConfigDir();
    }

    @Override public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override public boolean isClient() {
        return FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R, T extends R> void register(ResourceKey<? extends Registry<R>> registry,
                                          Identifier id, Supplier<? extends T> factory) {
        // This only records the entry; the factory is not called until registerAll. The unchecked
        // cast just lets differently typed suppliers share one list.
        PENDING.computeIfAbsent(registry, k -> new ArrayList<>())
            .add(new Pending(id, (Supplier<Object>) factory));
    }

    @Override
    public <T> Registry<T> createRegistry(ResourceKey<Registry<T>> key, boolean synced) {
        // Unlike register, this builds and registers the new registry right away. The SYNCED
        // attribute asks Fabric to sync its contents to clients.
        FabricRegistryBuilder<T, ?> builder = FabricRegistryBuilder.create(key);
        if (synced) {
            builder.attribute(RegistryAttribute.SYNCED);
        }
        return builder.buildAndRegister();
    }

    @Override
    public void registerDataSerializer(Identifier id, EntityDataSerializer<?> serializer) {
        // Registered immediately under the given id, not deferred through PENDING.
        FabricEntityDataRegistry.register(id, serializer);
    }

    // The background and highlight colours are not used here.
    @Override
    public Item spawnEgg(Supplier<? extends EntityType<? extends Mob>> type,
                         int background, int highlight, Item.Properties properties) {
        // type.get() is called when the item is constructed, which for deferred items is inside
        // registerAll, so the entity type supplier must resolve by then.
        return new SpawnEggItem(properties.spawnEgg(type.get()));
    }

    @Override public CreativeModeTab.Builder creativeTabBuilder() {
        return FabricCreativeModeTab.builder();
    }

    @Override
    public <T extends BlockEntity> BlockEntityType<T> blockEntityType(
            BiFunction<BlockPos, BlockState, T> factory, Block... valid) {
        // factory::apply adapts the BiFunction to the factory shape the Fabric builder expects.
        return FabricBlockEntityTypeBuilder.create(factory::apply, valid).build();
    }

    /**
     * Works with openMenu: openMenu serializes extraData to bytes, Fabric carries them with the
     * BYTE_ARRAY codec, and on the receiving side the buffer is bound to the player's registry
     * access so registry-aware reads in the factory work.
     */
    @Override
    public <T extends AbstractContainerMenu> MenuType<T> menuType(MenuFactory<T> factory) {
        // The opening data travels as a raw byte[] and is wrapped back into a buffer here.
        return new ExtendedMenuType<>(
            (id, inventory, data) -> factory.create(id, inventory,
                new RegistryFriendlyByteBuf(
                    Unpooled.wrappedBuffer(data), inventory.player.registryAccess())),
            ByteBufCodecs.BYTE_ARRAY);
    }

    @Override
    public void openMenu(ServerPlayer player, MenuProvider provider,
                         Consumer<RegistryFriendlyByteBuf> extraData) {
        // A growable heap buffer bound to the player's registry access, so extraData can write
        // registry-aware values.
        RegistryFriendlyByteBuf buf =
            new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
        extraData.accept(buf);
        // Copies exactly what was written. If extraData wrote 12 bytes, readableBytes is 12, data
        // holds those 12 bytes, and buf is left fully read.
        byte[] data = new byte[buf.readableBytes()];
        buf.readBytes(data);
        // The wrapper only adds the opening data. Display name and menu creation are passed
        // straight to provider.
        player.openMenu(new ExtendedMenuProvider<byte[]>() {
            @Override public byte[] getScreenOpeningData(ServerPlayer opener) {
                return data;
            }

            @Override public Component getDisplayName() {
                return provider.getDisplayName();
            }

            @Override public AbstractContainerMenu createMenu(
                    int id, Inventory inventory, Player opener) {
                return provider.createMenu(id, inventory, opener);
            }
        });
    }

    @Override public MobCategory ratsCategory() {
        // Delegates to FabricEnumValues, as ratlantisRarity does below.
        return FabricEnumValues.ratsCategory();
    }

    @Override public Rarity ratlantisRarity() {
        return FabricEnumValues.ratlantisRarity();
    }

    // -- networking ---------------------------------------------------------------

    @Override public void sendToServer(CustomPacketPayload payload) {
        // Throws IllegalStateException unless client code has replaced clientSender.
        clientSender.accept(payload);
    }

    @Override public void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        ServerPlayNetworking.send(player, payload);
    }

    @Override public void sendToTracking(Entity entity, CustomPacketPayload payload) {
        // Sends one payload per player that PlayerLookup reports as tracking the entity.
        for (ServerPlayer tracker : PlayerLookup.tracking(entity)) {
            ServerPlayNetworking.send(tracker, payload);
        }
    }

    @Override public void sendToTrackingAndSelf(Entity entity, CustomPacketPayload payload) {
        sendToTracking(entity, payload);
        // When the entity is itself a server player, it gets its own copy in addition to the
        // trackers.
        if (entity instanceof ServerPlayer self) {
            ServerPlayNetworking.send(self, payload);
        }
    }

    @Override public void sendToTrackingChunk(ServerLevel level, BlockPos pos,
                                              CustomPacketPayload payload) {
        // Targets players that PlayerLookup reports as tracking the given position in that level.
        for (ServerPlayer tracker : PlayerLookup.tracking(level, pos)) {
            ServerPlayNetworking.send(tracker, payload);
        }
    }

    @Override public void sendToAll(CustomPacketPayload payload) {
        // With no server available from RegistryAccessHolder, the call sends nothing and does not
        // fail.
        if (RegistryAccessHolder.server() != null) {
            for (ServerPlayer player : PlayerLookup.all(RegistryAccessHolder.server())) {
                ServerPlayNetworking.send(player, payload);
            }
        }
    }

    // -- fluid/item transfer --------------------------------------------------------

    /**
     * {@link RatsStorages} first, then a Container behind the block entity, else the
     * Fabric ItemStorage lookup, used only when it yields a slotted storage. A missing
     * side is looked up as UP.
     */
    @Override public Optional<ItemHandler> itemHandler(Level level, BlockPos pos,
                                                       @Nullable BlockEntity be,
                                                       @Nullable Direction side) {
        // A caller may pass the block entity it already has; otherwise it is read from the level.
        if (be == null) {
            be = level.getBlockEntity(pos);
        }
        if (be != null) {
            // The mod's own handlers win over any vanilla wrapping. A null result means
            // RatsStorages has none for this block entity and side.
            ItemHandler own = RatsStorages.items(be, side);
            if (own != null) {
                return Optional.of(own);
            }
            // Side-aware wrapping needs a side. WorldlyContainer extends Container, so with a null
            // side it falls to the plain InvWrapper below and exposes every slot.
            if (be instanceof WorldlyContainer worldly && side != null) {
                return Optional.of(new SidedInvWrapper(worldly, side));
            }
            if (be instanceof Container inv) {
                return Optional.of(new InvWrapper(inv));
            }
        }
        // Reached with no block entity, or with one that RatsStorages and the container checks did
        // not handle. be may still be null here.
        Storage<ItemVariant> storage =
            ItemStorage.SIDED.find(level, pos, null, be, side == null ? Direction.UP : side);
        // A null storage also fails the instanceof test, so both a missing storage and a
        // non-slotted one give an empty Optional.
        return storage instanceof SlottedStorage<ItemVariant> slots
            ? Optional.of(new FabricTransfer.SlottedItems(slots))
            : Optional.empty();
    }

    @Override public Optional<ItemHandler> itemHandler(Entity entity) {
        // Only rats expose an entity inventory.
        return entity instanceof InventoryRat rat
            ? Optional.ofNullable(rat.getItemHandler())
            : Optional.empty();
    }

    /**
     * {@link RatsStorages} first, else Fabric's FluidStorage.SIDED lookup. A missing side
     * is looked up as UP.
     */
    @Override public Optional<FluidHandler> fluidHandler(Level level, BlockPos pos,
                                                         @Nullable BlockEntity be,
                                                         @Nullable Direction side) {
        if (be == null) {
            be = level.getBlockEntity(pos);
        }
        if (be != null) {
            // Same precedence as itemHandler: RatsStorages first. There is no vanilla container
            // step for fluids.
            FluidHandler own = RatsStorages.fluids(be, side);
            if (own != null) {
                return Optional.of(own);
            }
        }
        Storage<FluidVariant> storage =
            FluidStorage.SIDED.find(level, pos, null, be, side == null ? Direction.UP : side);
        // Any storage Fabric finds is wrapped; a null lookup result gives an empty Optional.
        return storage == null ? Optional.empty() : Optional.of(new FabricTransfer.Fluids(storage));
    }

    @Override public Optional<EnergyHandler> energyHandler(Level level, BlockPos pos,
                                                           @Nullable BlockEntity be,
                                                           @Nullable Direction side) {
        if (be == null) {
            be = level.getBlockEntity(pos);
        }
        // Energy comes only from RatsStorages, with no Fabric lookup, so a position without a
        // block entity never has a handler.
        if (be == null) {
            return Optional.empty();
        }
        // A null from RatsStorages becomes an empty Optional.
        return Optional.ofNullable(RatsStorages.energy(be, side));
    }

    @Override public Optional<EnergyHandler> energyHandler(ItemStack stack) {
        // Items never expose energy here.
        return Optional.empty();
    }

    @Override public Optional<ItemFluidHandler> fluidHandler(ItemStack stack) {
        // Empty stacks return early, before any slot or context is built.
        if (stack.isEmpty()) {
            return Optional.empty();
        }
        // A standalone slot holding a copy of the stack gives the item fluid lookup its context.
        SingleVariantStorage<ItemVariant> slot = new SingleVariantStorage<>() {
            @Override protected ItemVariant getBlankVariant() {
                return ItemVariant.blank();
            }

            // Capacity follows the item's default stack size. For example, a stack-16 empty bucket
            // allows 16, while a stack-1 filled bucket allows 1, which limits how many items a
            // fluid exchange can place in the slot.
            @Override protected long getCapacity(ItemVariant variant) {
                return variant.getItem().getDefaultMaxStackSize();
            }
        };
        // The fields are set directly as the slot's starting contents. Any change made through the
        // returned handler lands in this slot, not in the caller's stack.
        slot.variant = ItemVariant.of(stack);
        slot.amount = stack.getCount();
        // The context is built around the slot, and the FluidStorage.ITEM lookup is made against
        // the item the slot currently holds.
        ContainerItemContext context = ContainerItemContext.ofSingleSlot(slot);
        Storage<FluidVariant> storage = context.find(FluidStorage.ITEM);
        // The context is kept with the storage so the adapter can reach the slot's resulting item.
        return storage == null ? Optional.empty()
            : Optional.of(new FabricTransfer.ItemFluids(storage, context));
    }

    @Override public ItemStack filledBucket(FluidStack fluid) {
        // An empty fluid gives a plain empty bucket.
        if (fluid.isEmpty()) {
            return new ItemStack(Items.BUCKET);
        }
        // A fluid with no bucket item reports AIR, which also falls back to an empty bucket, so
        // this method never returns an empty stack.
        Item bucket = fluid.getFluid().getBucket();
        return bucket == Items.AIR ? new ItemStack(Items.BUCKET) : new ItemStack(bucket);
    }

    @Override public Fluid milkFluid() {
        // Delegates to FabricMilk.MILK.
        return FabricMilk.MILK;
    }

    @Override @Nullable public SpawnGroupData finalizeMobSpawn(
            Mob mob, ServerLevelAccessor level, DifficultyInstance difficulty,
            EntitySpawnReason reason, @Nullable SpawnGroupData data) {
        // Calls vanilla finalizeSpawn directly; no loader event is fired.
        return mob.finalizeSpawn(level, difficulty, reason, data);
    }

    // -- gates ----------------------------------------------------------------------

    @Override public boolean canEntityGrief(Level level, @Nullable Entity entity) {
        // Only a ServerLevel can say yes, and then the mobGriefing game rule decides. The entity
        // argument is not consulted.
        return level instanceof ServerLevel server
            && server.getGameRules().get(GameRules.MOB_GRIEFING);
    }

    @Override public boolean onEntityDestroyBlock(LivingEntity entity, BlockPos pos,
                                                  BlockState state) {
        // Block immunity is checked first, then the griefing rule; both must allow the break.
        return blockAllowsDestroy(state, entity.level(), pos, entity)
            && canEntityGrief(entity.level(), entity);
    }

    @Override public boolean canEntityDestroy(Level level, BlockPos pos, LivingEntity entity) {
        // isLoaded comes first, so the block state is never read at an unloaded position.
        return level.isLoaded(pos)
            && blockAllowsDestroy(level.getBlockState(pos), level, pos, entity)
            && canEntityGrief(level, entity);
    }

    @Override public boolean onProjectileImpact(Projectile projectile, HitResult result) {
        // Always false; no projectile impact hook runs here.
        return false;
    }

    @Override public boolean onBlockPlace(@Nullable Entity entity, Level level, BlockPos pos,
                                          Direction face) {
        // Always false, whatever the entity or position.
        return false;
    }

    @Override public boolean onLivingDeath(LivingEntity entity, DamageSource source) {
        // Always false; the death is not handled here.
        return false;
    }

    // -- no-op hooks and vanilla equivalents ----------------------------------------

    @Override public void firePlayerCraftingEvent(Player player, ItemStack crafted,
                                                  Container matrix) {}

    /**
     * Empty body: no crafting player is tracked on this platform.
     */
    @Override public void setCraftingPlayer(@Nullable Player player) {}

    @Override public boolean canCastFishingRod(ItemStack stack) {
        // Only FishingRodItem and its subclasses count, whatever the stack's other data.
        return stack.getItem() instanceof FishingRodItem;
    }

    @Override public boolean canSweep(ItemStack stack) {
        // Decided only by the SWORDS item tag.
        return stack.is(ItemTags.SWORDS);
    }

    @Override public void registerStripping(Block input, Block stripped) {
        // Handed straight to Fabric's stripping registration.
        BlockTransformerHelper.registerStripping(input, stripped);
    }

    @Override public boolean isShearable(Entity entity, ItemStack shears) {
        // The shears stack is not checked; readiness comes from the entity alone.
        return entity instanceof Shearable shearable && shearable.readyForShearing();
    }

    // Shears in the world and drops the items there; nothing is returned to the caller.
    @Override public List<ItemStack> shear(Entity entity, ItemStack shears) {
        // On a client level, or for an entity that is not Shearable, nothing happens. On a server
        // it shears with the PLAYERS sound source.
        if (entity instanceof Shearable shearable && entity.level() instanceof ServerLevel server) {
            shearable.shear(server, SoundSource.PLAYERS, shears);
        }
        return List.of();
    }

    @Override public boolean blockAllowsDestroy(BlockState state, BlockGetter level, BlockPos pos,
                                                Entity entity) {
        // The dragon is tested against DRAGON_IMMUNE, and a wither or wither skull against
        // WITHER_IMMUNE. Any other entity is always allowed, for example a rat facing a
        // dragon-immune block.
        if (entity instanceof EnderDragon) {
            return !state.is(BlockTags.DRAGON_IMMUNE);
        }
        if (!(entity instanceof WitherBoss) && !(entity instanceof WitherSkull)) {
            return true;
        }
        return !state.is(BlockTags.WITHER_IMMUNE);
    }

    @Override public boolean canEquip(ItemStack stack, EquipmentSlot slot, LivingEntity entity) {
        // True only for the exact slot vanilla picks for the stack: a helmet matches HEAD, and any
        // other slot gives false.
        return entity.getEquipmentSlotForItem(stack) == slot;
    }

    @Override public AbstractArrow customArrow(ProjectileWeaponItem bow, AbstractArrow arrow,
                                               ItemStack ammo, ItemStack weapon) {
        // Hands back the given arrow unchanged; bow, ammo and weapon are ignored.
        return arrow;
    }

    @Override public float enchantPowerBonus(BlockState state, Level level, BlockPos pos) {
        // Tagged blocks add 1.0 each and all other blocks add 0.0; level and position are ignored.
        return state.is(BlockTags.ENCHANTMENT_POWER_PROVIDER) ? 1.0F : 0.0F;
    }

    @Override public ItemStack craftingRemainder(ItemStack stack) {
        // With no remainder template the result is EMPTY; otherwise a new stack is created from
        // the template on each call.
        ItemStackTemplate remainder = stack.getItem().getCraftingRemainder();
        return remainder == null ? ItemStack.EMPTY : remainder.create();
    }

    @Override public ServerPlayer fakePlayer(ServerLevel level) {
        // Uses Fabric's fake player for the given level.
        return FakePlayer.get(level);
    }

    @Override public boolean fireItemFished(List<ItemStack> drops, FishingHook hook) {
        // Always false; the drops list is left as passed.
        return false;
    }

    /**
     * Empty body; opening a container triggers nothing here.
     */
    @Override public void onContainerOpened(ServerPlayer player, AbstractContainerMenu menu) {}

    /**
     * Pairs an entry's id with its deferred factory until registerAll calls it.
     */
    private record Pending(Identifier id, Supplier<?> factory) {}
}
