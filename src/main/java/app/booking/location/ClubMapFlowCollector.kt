package app.booking.location

/** The map's collector as the launchers name it: kind 0 a favourite added, 1 removed, else the session count. */
internal typealias ClubMapFlowCollector = UiResourceCollector
