// Stand-in for DataFixerUpper.
package com.mojang.serialization;

public interface DynamicOps<T> {
	DataResult<Boolean> getBooleanValue(T input);
	DataResult<Number> getNumberValue(T input);
	DataResult<String> getStringValue(T input);
	DataResult<T> get(T input, String key);
}
