// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.server.level.*;
import net.minecraft.util.*;

public interface ServerLevelAccessor extends LevelReader {
	ServerLevel getLevel();

	RandomSource getRandom();
}
