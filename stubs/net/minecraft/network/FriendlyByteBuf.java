// Stand-in for Minecraft.
package net.minecraft.network;

import io.netty.buffer.*;

// DuplicatedByteBuf passes every read and write to the wrapped buffer.
@SuppressWarnings("deprecation")
public class FriendlyByteBuf extends DuplicatedByteBuf {
	public FriendlyByteBuf(ByteBuf source) { super(source); }
}
