// Stand-in for DataFixerUpper's MapCodec: a codec for one named field of a record.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    public MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(value -> Map.of(name, codec.encode(getter.apply(value))),
                data -> codec.decode(((Map<?, ?>) data).get(name)));
    }
}
