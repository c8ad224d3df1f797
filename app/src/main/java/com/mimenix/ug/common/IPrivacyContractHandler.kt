package com.mimenix.ug.common

/**
 * Privacy-contract hook that the host hands to the UG SDK; the host's handler declares no members.
 */
interface IPrivacyContractHandler
