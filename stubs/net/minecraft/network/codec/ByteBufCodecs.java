// Stand-in for Minecraft.
package net.minecraft.network.codec;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public interface ByteBufCodecs {
	StreamCodec<ByteBuf, byte[]> BYTE_ARRAY = StreamCodec.of((buf, bytes) -> buf.writeInt(bytes.length).writeBytes(bytes), buf -> {
		byte[] bytes = new byte[buf.readInt()];
		buf.readBytes(bytes);
		return bytes;
	});
	StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);

	// A registry entry travels as its id.
	static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
		// The game sends a registry entry as its numeric id, not as the length-prefixed UTF-8
		// identifier used here.
		return StreamCodec.of((buf, value) -> BYTE_ARRAY.encode(buf, buf.registryAccess().<T>lookupOrThrow(key)
				.getResourceKey(value).orElseThrow().identifier().toString().getBytes(UTF_8)),
			buf -> buf.registryAccess().<T>lookupOrThrow(key).getValue(Identifier.parse(new String(BYTE_ARRAY.decode(buf), UTF_8))));
	}
}
