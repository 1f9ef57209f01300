// Stand-in for DataFixerUpper.
package com.mojang.serialization;

import com.google.gson.*;

public class JsonOps implements DynamicOps<JsonElement> {
	public static final JsonOps INSTANCE = new JsonOps();

	/**
	 * Rejects numbers; the library's JsonOps reads a nonzero number as true.
	 */
	public DataResult<Boolean> getBooleanValue(JsonElement in) { return in instanceof JsonPrimitive p && p.isBoolean() ? DataResult.success(p.getAsBoolean()) : error("boolean", in); }
	public DataResult<Number> getNumberValue(JsonElement in) { return in instanceof JsonPrimitive p && p.isNumber() ? DataResult.success(p.getAsNumber()) : error("number", in); }
	public DataResult<String> getStringValue(JsonElement in) { return in instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : error("string", in); }
	public DataResult<JsonElement> get(JsonElement in, String key) { return in instanceof JsonObject o && o.has(key) ? DataResult.success(o.get(key)) : error("field " + key, in); }

	static <R> DataResult<R> error(String wanted, JsonElement in) { return DataResult.error(() -> "Expected " + wanted + ": " + in); }
}
