package app.home

/**
 * The home tab's container (MainActivity's tab 0), which stands in the tree under the name
 * EditPasswordContainerFragment: it pushes HomepageFragment and routes the home events.
 */
typealias HomeFragment = app.account.container.EditPasswordContainerFragment
