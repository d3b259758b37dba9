package profile

/**
 * Maps the draft profile to the form's fields.
 */
class ProfileFormMapper
