package app.main

/**
 * A screen that holds a view binding of type [T] (the screens that have none say Any).
 */
abstract class BaseBindingFragment<T> : BaseFragment()
