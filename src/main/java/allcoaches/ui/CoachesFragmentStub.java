package allcoaches.ui;

import adapters.AdapterBase;

/**
 * This class is final with a protected constructor, so only code in allcoaches.ui can create it.
 */
public final class CoachesFragmentStub extends AdapterBase {

  protected CoachesFragmentStub() {
    super(null);
  }
}
