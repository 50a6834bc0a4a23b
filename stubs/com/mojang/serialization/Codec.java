// Stand-in for DataFixerUpper's Codec: turns a value into plain Java data (maps, lists, strings, numbers) and back.
package com.mojang.serialization;

public interface Codec<A> {
    Object encode(A value);

    A decode(Object data);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
