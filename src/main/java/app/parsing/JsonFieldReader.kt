/*
 * Reads the value under one key of a JSON object through the divkit parsing helpers, with the mode
 * picking the parser, converter and fallback value. The i, l and c calls receive env itself, while
 * every call except mode 22's receives env.a(). Some modes turn a null result into a fixed
 * default, and the rest can return null. The companion holds one shared instance for each mode
 * from 0 to 29.
 */
package app.parsing

import I6.C6_2
import I6.C7_2
import I6.E7
import I6.E8
import I6.F3_2
import I6.F6_2
import I6.F7_2
import I6.I6_2
import I6.K1
import I6.L2_2
import I6.L6
import I6.M6
import I6.P_2
import I6.Y5_2
import I6.o
import I6.r2_2
import I6.v7_2
import divkit.FieldTypeHelpers
import divkit.JsonParsers
import divkit.ParsingConverters
import divkit.ParsingEnvironment
import org.json.JSONObject

// Reads one field of a JSON object; the mode selects the parser and the default value.
class JsonFieldReader(private val mode: Int) : (String, JSONObject, ParsingEnvironment) -> Any? {

    /**
     * Branches are matched by value, so their order is free, but a repeated mode would be shadowed
     * by its first match; modes 14 and 15 run identical code.
     */
    override operator fun invoke(key: String, json: JSONObject, env: ParsingEnvironment): Any? {
        return when (mode) {
            0 -> JsonParsers.i(json, key, r2_2.u, env.a(), env)
            // Mode 10 uses the same parser as mode 0 but turns null into M6.V; mode 6 does the
            // same with M6.T. The nullable cast lets null reach the Elvis default.
            10 -> {
                val r = JsonParsers.i(json, key, r2_2.u, env.a(), env) as r2_2?
                r ?: M6.V
            }
            3 -> JsonParsers.l(json, key, P_2.n, env.a(), env)
            24 -> JsonParsers.d(json, key, JsonParsers.c, JsonParsers.a, env.a(), FieldTypeHelpers.c)
            6 -> {
                val r = JsonParsers.i(json, key, r2_2.u, env.a(), env) as r2_2?
                r ?: M6.T
            }
            11 -> JsonParsers.l(json, key, C7_2.l, env.a(), env)
            17 -> JsonParsers.l(json, key, E7.k, env.a(), env)
            18 -> JsonParsers.l(json, key, E8.s, env.a(), env)
            26 -> JsonParsers.d(json, key, ParsingConverters.j, JsonParsers.a, env.a(), FieldTypeHelpers.e)
            // The default passed is null, so unlike the other j-based modes this one can return
            // null.
            2 -> JsonParsers.j(json, key, ParsingConverters.h, M6.i0, env.a(), null, FieldTypeHelpers.b)
            // Modes 27 and 25 both parse with L2_2.g and differ only in fallback, I6_2.e against
            // I6_2.d.
            27 -> {
                val r = JsonParsers.i(json, key, L2_2.g, env.a(), env) as L2_2?
                r ?: I6_2.e
            }
            9 -> JsonParsers.i(json, key, F6_2.O, env.a(), env)
            14 -> JsonParsers.i(json, key, o.u, env.a(), env)
            13 -> JsonParsers.i(json, key, o.B, env.a(), env)
            1 -> {
                // The default goes both to JsonParsers.j and after the Elvis, so a null from j
                // still yields M6.Q. Mode 7 differs only by using M6.U, and modes 5 and 28 differ
                // only by using M6.S and L6.s.
                val f = JsonParsers.j(json, key, ParsingConverters.f, JsonParsers.a, env.a(), M6.Q, FieldTypeHelpers.a)
                f ?: M6.Q
            }
            5 -> {
                val f = JsonParsers.j(json, key, ParsingConverters.i, JsonParsers.a, env.a(), M6.S, FieldTypeHelpers.f)
                f ?: M6.S
            }
            28 -> {
                val f = JsonParsers.j(json, key, ParsingConverters.i, JsonParsers.a, env.a(), L6.s, FieldTypeHelpers.f)
                f ?: L6.s
            }
            25 -> {
                val r = JsonParsers.i(json, key, L2_2.g, env.a(), env) as L2_2?
                r ?: I6_2.d
            }
            4 -> {
                // Mode 4 matches mode 2 except for its fourth argument, M6.k0 instead of M6.i0,
                // and its fallback M6.R.
                val f = JsonParsers.j(json, key, ParsingConverters.h, M6.k0, env.a(), M6.R, FieldTypeHelpers.b)
                f ?: M6.R
            }
            22 -> JsonParsers.c(json, key, o.f, env)
            15 -> JsonParsers.i(json, key, o.u, env.a(), env)
            21 -> {
                val r = JsonParsers.i(json, key, F3_2.I, env.a(), env) as Y5_2?
                r ?: M6.X
            }
            // Mode 23 uses the same parser as mode 3 but goes through JsonParsers.i instead of l;
            // modes 19 and 18 pair the same way with E8.s.
            23 -> JsonParsers.i(json, key, P_2.n, env.a(), env)
            16 -> JsonParsers.k(json, key, M6.l0, env.a())
            12 -> JsonParsers.i(json, key, F7_2.g, env.a(), env)
            20 -> {
                // Unlike the other defaulting modes, this one uses `v7_2.G` and `M6.a0` instead of
                // a `ParsingConverters` parser and a `FieldTypeHelpers` helper.
                val f = JsonParsers.j(json, key, v7_2.G, JsonParsers.a, env.a(), M6.W, M6.a0)
                f ?: M6.W
            }
            19 -> JsonParsers.i(json, key, E8.s, env.a(), env)
            7 -> {
                val f = JsonParsers.j(json, key, ParsingConverters.f, JsonParsers.a, env.a(), M6.U, FieldTypeHelpers.a)
                f ?: M6.U
            }
            8 -> JsonParsers.i(json, key, C6_2.g, env.a(), env)
            else -> JsonParsers.j(json, key, K1.A, JsonParsers.a, env.a(), null, L6.D)
        }
    }

    companion object {
        @JvmField val objectField = JsonFieldReader(0)
        @JvmField val enumField = JsonFieldReader(1)
        @JvmField val intField = JsonFieldReader(2)
        @JvmField val listField = JsonFieldReader(3)
        @JvmField val stringField = JsonFieldReader(4)
        @JvmField val doubleField = JsonFieldReader(5)
        @JvmField val nestedObjectField = JsonFieldReader(6)
        @JvmField val colorField = JsonFieldReader(7)
        @JvmField val urlField = JsonFieldReader(8)
        @JvmField val durationField = JsonFieldReader(9)
        @JvmField val boolField = JsonFieldReader(10)
        @JvmField val imageField = JsonFieldReader(11)
        @JvmField val gradientField = JsonFieldReader(12)
        @JvmField val textField = JsonFieldReader(13)
        @JvmField val styleField = JsonFieldReader(14)
        @JvmField val actionField = JsonFieldReader(15)
        @JvmField val sizeField = JsonFieldReader(16)
        @JvmField val offsetField = JsonFieldReader(17)
        @JvmField val alignmentField = JsonFieldReader(18)
        @JvmField val shapeField = JsonFieldReader(19)
        @JvmField val animationField = JsonFieldReader(20)
        @JvmField val transitionField = JsonFieldReader(21)
        @JvmField val fontField = JsonFieldReader(22)
        @JvmField val borderField = JsonFieldReader(23)
        @JvmField val shadowField = JsonFieldReader(24)
        @JvmField val pathField = JsonFieldReader(25)
        @JvmField val emojiField = JsonFieldReader(26)
        @JvmField val pointField = JsonFieldReader(27)
        @JvmField val rangeField = JsonFieldReader(28)
        @JvmField val defaultField = JsonFieldReader(29)
    }
}
