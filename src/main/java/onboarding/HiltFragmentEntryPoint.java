package onboarding;

/**
 * Empty marker type. HiltFragmentBaseF casts its component to it before casting to
 * AppComponentImpl.
 */
public interface HiltFragmentEntryPoint {
}
