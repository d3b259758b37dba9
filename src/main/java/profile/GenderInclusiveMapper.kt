package profile

/**
 * Maps the gender choices of the profile form.
 */
class GenderInclusiveMapper
