/*
 * Lazily walks a GeneratorSequence. The first element comes from its initializer and each later
 * one from nextFunction applied to the previous element. A null result ends the iteration.
 */
package sequences.generator

private const val State_NotComputed = -2
/**
 * Negative states mean the next element is not computed yet; hasNext and next check for this with
 * state < 0.
 */
private const val State_NotReady = -1
private const val State_Done = 0
private const val State_Ready = 1

class GeneratorIterator(private val generator: GeneratorSequence<Any>) : Iterator<Any> {

    private var state = State_NotComputed
    private var value: Any? = null

    fun computeNext() {
        value = if (state == State_NotComputed) generator.initializer() else generator.nextFunction((value)!!)
        state = if (value == null) State_Done else State_Ready
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == State_Ready
    }

    override fun next(): Any {
        if (state < 0) computeNext()
        if (state == State_Done) throw NoSuchElementException()
        val result = value as Any
        state = State_NotReady
        return result
    }
}
