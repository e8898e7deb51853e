/*
 * Wraps the adapter Gson would otherwise use for each type, so a value that fails to parse reads
 * as null instead of aborting the whole parse. create looks up the next adapter in Gson's chain
 * and returns a wrapper whose write passes straight through. Its read calls that delegate and, on
 * any Throwable, calls consumeAll to move the reader past the next value before returning null.
 */
package com.belteren.popfox.ai.ui.common.callback

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GsonTypeAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson?, type: TypeToken<T>): TypeAdapter<T>? {
        // getDelegateAdapter skips this factory, so the lookup does not return this wrapper again.
        val delegate: TypeAdapter<T>? = gson?.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter?, value: T) {
                delegate?.write(out, value)
            }

            override fun read(jr: JsonReader): T? {
                return try {
                    delegate?.read(jr)
                } catch (t: Throwable) {
                    consumeAll(jr)
                    null
                }
            }

            // Reads and drops one value at the current position, recursing through objects and
            // arrays; a NAME is read together with its value. Returns at once when the current
            // container has no further element.
            private fun consumeAll(jr: JsonReader) {
                if (!jr.hasNext()) {
                    return
                }
                when (jr.peek()) {
                    JsonToken.STRING -> jr.nextString()
                    JsonToken.NUMBER -> jr.nextString()
                    JsonToken.BOOLEAN -> jr.nextBoolean()
                    JsonToken.BEGIN_OBJECT -> {
                        jr.beginObject()
                        while (jr.hasNext()) consumeAll(jr)
                        jr.endObject()
                    }
                    JsonToken.BEGIN_ARRAY -> {
                        jr.beginArray()
                        while (jr.hasNext()) consumeAll(jr)
                        jr.endArray()
                    }
                    JsonToken.END_ARRAY -> {
                        jr.endArray()
                    }
                    JsonToken.END_OBJECT -> {
                        jr.endObject()
                    }
                    JsonToken.NAME -> {
                        jr.nextName()
                        consumeAll(jr)
                    }
                    JsonToken.NULL -> jr.nextNull()
                    else -> {}
                }
            }
        }
    }
}
