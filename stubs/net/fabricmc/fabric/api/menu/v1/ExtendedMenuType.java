// Stand-in for Fabric API.
package net.fabricmc.fabric.api.menu.v1;

import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public class ExtendedMenuType<T extends AbstractContainerMenu, D> extends MenuType<T> {
	private final ExtendedFactory<T, D> factory;
	private final StreamCodec<? super RegistryFriendlyByteBuf, D> codec;

	public ExtendedMenuType(ExtendedFactory<T, D> factory, StreamCodec<? super RegistryFriendlyByteBuf, D> codec) {
		super((id, inventory) -> { throw new UnsupportedOperationException(); });
		this.factory = factory;
		this.codec = codec;
	}

	/**
	 * Fabric's type has no write or read: it encodes the opening data itself when the menu opens.
	 */
	public byte[] write(ExtendedMenuProvider<?> provider, ServerPlayer player) {
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer(), player.registryAccess());
		codec.encode(buf, (D) provider.getScreenOpeningData(player));
		return ByteBufUtil.getBytes(buf);
	}

	public T read(int id, Inventory inventory, byte[] data, RegistryAccess registries) {
		return factory.create(id, inventory, codec.decode(new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(data), registries)));
	}

	public interface ExtendedFactory<T extends AbstractContainerMenu, D> { T create(int id, Inventory inventory, D data); }
}
