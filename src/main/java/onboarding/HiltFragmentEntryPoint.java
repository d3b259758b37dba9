package onboarding;

/**
 * Empty marker type. The onboarding Hilt bases (HiltFragment, HiltFragmentBaseA-F) cast their component to it before casting to
 * AppComponentImpl.
 */
public interface HiltFragmentEntryPoint {
}
