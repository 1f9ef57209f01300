/*
 * Defines a Fabric resource condition, decoded from JSON with a boolean enabled field, that loads
 * a resource only when the plastic recipes config value equals that boolean. The registry lookup
 * it receives is not used.
 */
package dev.velvora.rats.fabric;

import com.github.alexthe666.rats.RatConfig;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.resource.conditions.v1.ResourceCondition;
import net.fabricmc.fabric.api.resource.conditions.v1.ResourceConditionType;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;

import org.jetbrains.annotations.Nullable;

/**
 * The {@code rats:plastic_recipes} resource condition: passes when the plastic recipes
 * config option equals {@code enabled}.
 */
public record FabricPlasticCondition(boolean enabled) implements ResourceCondition {
    static final MapCodec<FabricPlasticCondition> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            Codec.BOOL.fieldOf("enabled").forGetter(FabricPlasticCondition::enabled)
    ).apply(instance, FabricPlasticCondition::new));

    static final ResourceConditionType<FabricPlasticCondition> TYPE =
            ResourceConditionType.create(Identifier.fromNamespaceAndPath("rats", "plastic_recipes"), CODEC);

    @Override
    public ResourceConditionType<?> getType() {
        return TYPE;
    }

    @Override
    public boolean test(@Nullable RegistryOps.RegistryInfoLookup registries) {
        // The config field is read at test time, so {"enabled": false} passes only while plastic
        // recipes are turned off when resources load.
        return RatConfig.plasticRecipes == enabled;
    }
}
