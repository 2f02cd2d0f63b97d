package app.pipeline

import app.content.PipelineNavigator
import app.content.TabContent
import app.content.TabPipeline
import app.content.TabState
import app.tabs.TabType

/** A tab pipeline as MultiContentManager builds it for each tab of the hello. */
class ContentPipeline(
    type: TabType,
    content: TabContent,
    tabState: TabState,
    navigator: PipelineNavigator?,
) : TabPipeline(type, content, tabState, navigator)
