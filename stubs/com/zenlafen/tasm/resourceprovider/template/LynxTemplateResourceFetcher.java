// Stand-in for the Lynx renderer SDK's LynxTemplateResourceFetcher (not served by any registry); fetches templates.
package com.zenlafen.tasm.resourceprovider.template;

public abstract class LynxTemplateResourceFetcher {
}
