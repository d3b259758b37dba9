/*
 * Fixed-capacity stack of reusable instances: release pushes onto an array and acquire pops the
 * most recently released one. Capacity is set once and never grows, so a full pool refuses
 * releases. The mode decides whether release first scans for the same instance.
 */
package app.pool

import app.common.Pool

// NON_SYNC_MODE releases without checking for duplicates; any other mode rejects an instance that is already pooled
class ObjectPool<T: Any>(maxPoolSize: Int, private val syncMode: Int) : Pool<T> {

    /**
     * Slots below _poolSize hold pooled instances; slots at or above it are null.
     */
    private val pool: Array<T?>
    private var _poolSize: Int = 0


    /**
     * Every mode value, named or not, requires a positive size; 0 or less throws
     * IllegalArgumentException.
     */
    init {
        when (syncMode) {
            SYNC_MODE -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
            }
            else -> {
                require(maxPoolSize > 0) { "The max pool size must be > 0" }
            }
        }
        // The cast is unchecked but holds at runtime because of type erasure.
        this.pool = arrayOfNulls<Any>(maxPoolSize) as Array<T?>
    }

    override fun release(instance: T): Boolean {
        return when(syncMode) {
            NON_SYNC_MODE -> {
                // With size 2, releasing a and b returns true twice; a third release returns false
                // and the instance is not kept.
                if (_poolSize < pool.size) {
                    pool[_poolSize] = instance
                    _poolSize++
                    true
                } else {
                    false
                }
            }
            else -> {
                val contains = when (syncMode) {
                    SYNC_MODE -> checkIfContainsAndroidx(instance)
                    else -> checkIfContainsAndroidx(instance)
                }
                // Releasing the same reference twice throws IllegalStateException; equal but
                // distinct objects pass, since the scan compares with ===.
                check(!contains) { "Already in the pool!" }
                if (_poolSize < pool.size) {
                    pool[_poolSize] = instance
                    _poolSize++
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun checkIfContainsAndroidx(element: T): Boolean {
        // Scans only the occupied slots, so the cost grows with the pool's current size.
        for (i in 0..<this._poolSize) {
            if (this.pool[i] === element) {
                return true
            }
        }
        return false
    }

    /**
     * Both branches behave alike: null when empty, otherwise the last released instance; after
     * releasing a then b, acquire gives b.
     */
    override fun acquire(): T? = when(syncMode) {
        NON_SYNC_MODE -> {
            if (_poolSize > 0) {
                val i = this._poolSize - 1
                val instance: Any = this.pool[i] as Any
                // Clearing the slot stops the pool from holding a reference to the handed-out
                // instance.
                this.pool[i] = null
                this._poolSize--
                instance
            } else {
                null
            }
        }
        else -> {
            if (_poolSize > 0) {
                val i = this._poolSize - 1
                val instance: Any = this.pool[i] as Any
                this.pool[i] = null
                this._poolSize--
                instance
            } else {
                null
            }
        }
    } as T?

    companion object {
        private const val NON_SYNC_MODE = 0
        private const val SYNC_MODE = 1
    }
}
