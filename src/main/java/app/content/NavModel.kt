package app.content

import app.content.binding.ScreenViewModel

/** The screens of the pipelines, in tab order: the pages of the tabbed content. */
fun List<BaseMultiContentController.PipelineViewModel>.toNavModel(): List<ScreenViewModel> = map { it.contentViewModel }
