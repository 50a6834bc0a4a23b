// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a record codec from its fields and constructor.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.serialization.Codec;

/**
 * Builds records of a single field over plain maps, with no DynamicOps or DataResult, so input
 * that is not a map throws instead of giving an error result.
 */
public final class RecordCodecBuilder<O, F> {
    private final Function<O, Object> encoder;
    private final Function<Object, F> decoder;

    public RecordCodecBuilder(Function<O, Object> encoder, Function<Object, F> decoder) {
        this.encoder = encoder;
        this.decoder = decoder;
    }

    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return new Codec<>() {
            @Override
            public Object encode(O value) { return record.encoder.apply(value); }

            @Override
            public O decode(Object data) { return record.decoder.apply(data); }
        };
    }

    public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<F, R> constructor) {
        return new RecordCodecBuilder<>(encoder, data -> constructor.apply(decoder.apply(data)));
    }

    public static final class Instance<O> {
        public <F1> RecordCodecBuilder<O, F1> group(RecordCodecBuilder<O, F1> field) {
            return field;
        }
    }
}
